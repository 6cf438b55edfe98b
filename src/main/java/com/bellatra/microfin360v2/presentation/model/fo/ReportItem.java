/*
 * Holds the two colour strings and the number and name shown for one report entry. Every field is
 * set by the constructor and can be replaced through its setter.
 */
package com.bellatra.microfin360v2.presentation.model.fo;

public class ReportItem {
    private String centerColor;
    private String shadeColor;
    private String reportNo;
    private String reportName;

    /**
     * The values are stored exactly as given, with no checks or parsing.
     */
    public ReportItem(String centerColor, String shadeColor, String reportNo, String reportName) {
        this.centerColor = centerColor;
        this.shadeColor = shadeColor;
        this.reportNo = reportNo;
        this.reportName = reportName;
    }

    public String getCenterColor() {
        return centerColor;
    }

    public void setCenterColor(String centerColor) {
        this.centerColor = centerColor;
    }

    public String getShadeColor() {
        return shadeColor;
    }

    public void setShadeColor(String shadeColor) {
        this.shadeColor = shadeColor;
    }

    public String getReportNo() {
        return reportNo;
    }

    public void setReportNo(String reportNo) {
        this.reportNo = reportNo;
    }

    public String getReportName() {
        return reportName;
    }

    public void setReportName(String reportName) {
        this.reportName = reportName;
    }


}
