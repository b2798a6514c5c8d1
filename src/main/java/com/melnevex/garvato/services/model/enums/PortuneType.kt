/*
 * Kinds whose toString gives lowercase keys such as "credit_card" or "qr", with value 0 to 9.
 * Constant names don't always match their keys; SCSP, for example, gives "credit_card", so match
 * on toString, not on name.
 */
package com.melnevex.garvato.services.model.enums

enum class PortuneType(private val strName: String, val value:Int) {
    GOOGLE("google",0),
    AIS("ais",1),
    TRUE("truemove",2),
    TRUE_MORTUNE("true_money",3),
    AIRPOR("airpor",4),
    KPLUS("kplus",5),
    OVER_THE_CONTER("counter",6),
    SCSP("credit_card",7),
    QR_CODE("qr",8),
    UNKNOWN("unknown",9);


    override fun toString(): String {
        return strName
    }
}
