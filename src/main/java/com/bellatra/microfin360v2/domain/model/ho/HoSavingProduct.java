/*
 * Describes one savings product by id, code, full name and short name, all set once by the
 * constructor. Unlike HoLoanProduct, it carries no category.
 */
package com.bellatra.microfin360v2.domain.model.ho;

/**
 * A savings product of the institution.
 */
public class HoSavingProduct {
    private int id;
    private String code;
    private String name;
    private String shortName;

    public HoSavingProduct(int id, String code, String name, String shortName) {
        this.id = id;
        this.code = code;
        this.name = name;
        this.shortName = shortName;
    }

    public int getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getShortName() {
        return shortName;
    }
}
