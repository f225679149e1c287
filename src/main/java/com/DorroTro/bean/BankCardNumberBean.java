/*
 * Holds five String fields about one bank card, its number among them, with getters and setters,
 * and is Serializable so it can be written with Java serialization; it does no checking or
 * formatting of the number, which is kept exactly as set.
 */
package com.DorroTro.bean;

import java.io.Serializable;

public class BankCardNumberBean implements Serializable {
    private String cardNumber;
    private String kaname;
    private String bankshort;
    private String ka_type;
    private String kaimg;

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getKaname() {
        return kaname;
    }

    public void setKaname(String kaname) {
        this.kaname = kaname;
    }

    public String getBankshort() {
        return bankshort;
    }

    public void setBankshort(String bankshort) {
        this.bankshort = bankshort;
    }

    public String getKa_type() {
        return ka_type;
    }

    public void setKa_type(String ka_type) {
        this.ka_type = ka_type;
    }

    public String getKaimg() {
        return kaimg;
    }

    public void setKaimg(String kaimg) {
        this.kaimg = kaimg;
    }
}
