package com.galdanex.emicalculator.ModelClass;

/**
 * One month of the EMI schedule: the interest charged, the principal repaid and the balance left.
 */
public class ModelClassDetailsList {
    int month;
    /**
     * Floats keep about seven significant digits: at 92115.12 the steps are under a cent, but
     * above 262144 they pass three cents.
     */
    float interest, principal, balance;

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public float getInterest() {
        return interest;
    }

    public void setInterest(float interest) {
        this.interest = interest;
    }

    public float getPrincipal() {
        return principal;
    }

    public void setPrincipal(float principal) {
        this.principal = principal;
    }

    public float getBalance() {
        return balance;
    }

    public void setBalance(float balance) {
        this.balance = balance;
    }
}
