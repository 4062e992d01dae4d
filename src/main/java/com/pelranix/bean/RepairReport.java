/*
 * Holds one repair report as eight Strings: code, type, amount, reporter, department,
 * reportContent, editor and editTime. Each has a plain accessor pair with no checks or conversion,
 * and each stays null until set.
 */
package com.pelranix.bean;

public class RepairReport extends Entity {

    /**
     * amount is a String, so sums need parsing first; a blank or non-numeric value makes
     * Integer.parseInt or new BigDecimal throw NumberFormatException.
     */
    private String amount;
    private String code;
    private String department;
    /**
     * editTime is plain text with no enforced format.
     */
    private String editTime;
    private String editor;
    private String reportContent;
    private String reporter;
    private String type;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getEditTime() {
        return editTime;
    }

    public void setEditTime(String editTime) {
        this.editTime = editTime;
    }

    public String getEditor() {
        return editor;
    }

    public void setEditor(String editor) {
        this.editor = editor;
    }

    public String getReportContent() {
        return reportContent;
    }

    public void setReportContent(String reportContent) {
        this.reportContent = reportContent;
    }

    public String getReporter() {
        return reporter;
    }

    public void setReporter(String reporter) {
        this.reporter = reporter;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
