/*
 * Plain mutable holder for a bank name, customer and balance, all kept as strings. The no-argument
 * constructor leaves every field null until its setter is called.
 */
package com.zalvonix.callblocker.newcallerid.AppModel;

public class BankItem {


    /**
     * Balance is a string, so no number parsing or formatting happens here.
     */
    private String BankName, BankCustomer, Balance;

    public BankItem() {

    }

    public BankItem(String bankName, String bankCustomer, String balance) {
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
