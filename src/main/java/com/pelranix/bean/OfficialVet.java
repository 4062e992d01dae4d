/*
 * Holds a detailed personnel record as twenty-two text fields, covering identity (name, sex,
 * birthday, cardNo, registeredAddress), employment (job, jobDepartment, executePost, rank, title,
 * workTime, permanentStaff, status, subsidy) and qualifications (education,
 * qualificationCertificate, qualifyDate, lawEnforcementNumber, officialNumber,
 * permissionsOfProof). Each field has its own getter and setter that store and return the value
 * unchanged, with no checks across fields. OfficialVetItem repeats cardNo, name and
 * officialNumber, and has department where this class has jobDepartment.
 */
package com.pelranix.bean;

public class OfficialVet extends Entity {

    /**
     * birthday, qualifyDate and registrationDate are Strings, so no date format is enforced and
     * nothing checks that one precedes another.
     */
    private String birthday;
    /**
     * cardNo is kept as text, which preserves leading zeros or letters that a numeric type would
     * lose or reject.
     */
    private String cardNo;
    private String education;
    private String executePost;
    private String job;
    private String jobDepartment;
    private String lawEnforcementNumber;
    private String name;
    private String officialNumber;
    /**
     * permanentStaff is a String rather than a boolean, so code testing it must compare its exact
     * text and treat null as a separate case.
     */
    private String permanentStaff;
    private String permissionsOfProof;
    private String politicalStatus;
    private String qualificationCertificate;
    private String qualifyDate;
    private String rank;
    private String registeredAddress;
    private String registrationDate;
    /**
     * sex and status are unconstrained strings; nothing limits them to a fixed set of values.
     */
    private String sex;
    private String status;
    /**
     * subsidy is text as well; any arithmetic on it must parse it first and handle null or
     * non-numeric input.
     */
    private String subsidy;
    /**
     * title and rank are independent fields; setting one never changes the other.
     */
    private String title;
    /**
     * workTime is text with no enforced format.
     */
    private String workTime;

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getExecutePost() {
        return executePost;
    }

    public void setExecutePost(String executePost) {
        this.executePost = executePost;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getJobDepartment() {
        return jobDepartment;
    }

    public void setJobDepartment(String jobDepartment) {
        this.jobDepartment = jobDepartment;
    }

    public String getLawEnforcementNumber() {
        return lawEnforcementNumber;
    }

    public void setLawEnforcementNumber(String lawEnforcementNumber) {
        this.lawEnforcementNumber = lawEnforcementNumber;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOfficialNumber() {
        return officialNumber;
    }

    public void setOfficialNumber(String officialNumber) {
        this.officialNumber = officialNumber;
    }

    public String getPermanentStaff() {
        return permanentStaff;
    }

    public void setPermanentStaff(String permanentStaff) {
        this.permanentStaff = permanentStaff;
    }

    public String getPermissionsOfProof() {
        return permissionsOfProof;
    }

    public void setPermissionsOfProof(String permissionsOfProof) {
        this.permissionsOfProof = permissionsOfProof;
    }

    public String getPoliticalStatus() {
        return politicalStatus;
    }

    public void setPoliticalStatus(String politicalStatus) {
        this.politicalStatus = politicalStatus;
    }

    public String getQualificationCertificate() {
        return qualificationCertificate;
    }

    public void setQualificationCertificate(String qualificationCertificate) {
        this.qualificationCertificate = qualificationCertificate;
    }

    public String getQualifyDate() {
        return qualifyDate;
    }

    public void setQualifyDate(String qualifyDate) {
        this.qualifyDate = qualifyDate;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getRegisteredAddress() {
        return registeredAddress;
    }

    public void setRegisteredAddress(String registeredAddress) {
        this.registeredAddress = registeredAddress;
    }

    public String getRegistrationDate() {
        return registrationDate;
    }

    public void setRegistrationDate(String registrationDate) {
        this.registrationDate = registrationDate;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSubsidy() {
        return subsidy;
    }

    public void setSubsidy(String subsidy) {
        this.subsidy = subsidy;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getWorkTime() {
        return workTime;
    }

    public void setWorkTime(String workTime) {
        this.workTime = workTime;
    }
}
