/*
 * Holds four values that start at the Java defaults (0 and null) from the implicit no-argument
 * constructor and are filled one by one through setters. Nothing links or checks them, and url is
 * kept exactly as given.
 */
package com.bellatra.microfin360v2.domain.model.fo;

/**
 * A mobile money company a member can pay through.
 */
public class MfsCompanies {
    private int id;
    private String name;
    private String url;
    private String code;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
