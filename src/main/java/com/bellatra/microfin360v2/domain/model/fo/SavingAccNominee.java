/*
 * Holds a nominee through setters, with every field 0 or null until set. Nothing links the nominee
 * to an account id, so that association must be kept outside this class.
 */
package com.bellatra.microfin360v2.domain.model.fo;

/**
 * A nominee of a savings account and the share (text) he gets.
 */
public class SavingAccNominee {
    private int id;
    private String nomineeName;
    private String relation;
    /**
     * Text rather than a number, so adding up shares needs parsing first; nothing here checks that
     * it holds digits.
     */
    private String share;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNomineeName() {
        return nomineeName;
    }

    public void setNomineeName(String nomineeName) {
        this.nomineeName = nomineeName;
    }

    public String getRelation() {
        return relation;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public String getShare() {
        return share;
    }

    public void setShare(String share) {
        this.share = share;
    }
}
