/*
 * Mutable holder of three strings with the same field and accessor names as BankItem, though
 * nothing here links the two classes. The empty constructor leaves all fields null.
 */
package com.zalvonix.callblocker.newcallerid.AppModel;

public class SimItem {


    /**
     * Each getter returns exactly what the matching setter or constructor last stored, including
     * null.
     */
    private String BankName, BankCustomer, Balance;

    public SimItem() {

    }

    public SimItem(String bankName, String bankCustomer, String balance) {
        BankName = bankName;
        BankCustomer = bankCustomer;
        Balance = balance;
    }


    public String getBankName() {
        return BankName;
    }

    public void setBankName(String bankName) {
        BankName = bankName;
    }

    public String getBankCustomer() {
        return BankCustomer;
    }

    public void setBankCustomer(String bankCustomer) {
        BankCustomer = bankCustomer;
    }

    public String getBalance() {
        return Balance;
    }

    public void setBalance(String balance) {
        Balance = balance;
    }
}
