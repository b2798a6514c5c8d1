/*
 * Holds the four counters shown in the drawer header: coin, point and key balances and the
 * notification count. They are mutable ints with plain getters and setters. The class checks
 * nothing, so any int, negatives included, is stored as given.
 */
package com.melnevex.garvato.flow.leftdrawer;

public class DrawerHeader {

    public int coinBalance;
    public int pointBalance;
    public int keyBalance;
    public int notificationCount;

    /**
     * Arguments run coin, point, key, then notification count; all are ints, so swapped arguments
     * still compile.
     */
    public DrawerHeader(int coinBalance, int pointBalance, int keyBalance, int notificationCount) {
        this.coinBalance = coinBalance;
        this.pointBalance = pointBalance;
        this.keyBalance = keyBalance;
        this.notificationCount = notificationCount;
    }

    public int getCoinBalance() {
        return coinBalance;
    }

    public int getKeyBalance() {
        return keyBalance;
    }

    public int getNotificationCount() {
        return notificationCount;
    }

    public int getPointBalance() {
        return pointBalance;
    }

    public void setCoinBalance(int coinBalance) {
        this.coinBalance = coinBalance;
    }

    public void setKeyBalance(int keyBalance) {
        this.keyBalance = keyBalance;
    }

    public void setNotificationCount(int notificationCount) {
        this.notificationCount = notificationCount;
    }

    public void setPointBalance(int pointBalance) {
        this.pointBalance = pointBalance;
    }


}
