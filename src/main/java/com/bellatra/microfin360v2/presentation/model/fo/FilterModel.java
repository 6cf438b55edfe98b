package com.bellatra.microfin360v2.presentation.model.fo;

/**
 * What a filter sheet hands to its list: name, product id (-1 for any) and a date range ("" for
 * an open end).
 */
public class FilterModel {

    private String name;
    private String dateFrom;
    private String dateTo;
    private int productId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDateFrom() {
        return dateFrom;
    }

    public void setDateFrom(String dateFrom) {
        this.dateFrom = dateFrom;
    }

    public String getDateTo() {
        return dateTo;
    }

    public void setDateTo(String dateTo) {
        this.dateTo = dateTo;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }
}
