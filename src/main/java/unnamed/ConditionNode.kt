/*
 * Holds one condition node made of a left operand, an operator and a nullable right operand, and
 * chains further conditions into a left-nested tree.
 */
package unnamed

import io.requery.kotlin.Logical
import io.requery.query.Condition
import io.requery.query.Operator

class ConditionNode<L, R>(
    private val leftOperand: L,
    private val operator: Operator,
    private val rightOperand: R?
) : Logical<L, R?> {

    override fun getLeftOperand(): L = leftOperand

    override fun getOperator(): Operator = operator

    override fun getRightOperand(): R? = rightOperand

    /**
     * This whole node becomes the left operand, so a and b or c builds OR(AND(a, b), c), which is
     * grouped as ((a and b) or c).
     */
    override infix fun <V> and(condition: Condition<V, *>): Logical<*, *> {
        return ConditionNode(this, Operator.AND, condition)
    }

    override infix fun <V> or(condition: Condition<V, *>): Logical<*, *> {
        return ConditionNode(this, Operator.OR, condition)
    }
}
