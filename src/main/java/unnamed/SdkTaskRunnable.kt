/*
 * Runnable that keeps a task id and branches on it in run.
 */
package unnamed


class SdkTaskRunnable(val taskId: Int) : Runnable {
    override fun run() {
        when (this.taskId) {
        }
    }
}
