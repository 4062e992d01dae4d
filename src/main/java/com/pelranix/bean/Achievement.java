/*
 * Data holder for a set of score, count and rank figures, each an int that defaults to 0 and has a
 * plain getter and setter. Values are only stored and returned, with no checks and no derived
 * fields.
 */
package com.pelranix.bean;

public class Achievement extends Entity{

    /**
     * The setter accepts any int, negatives included; nothing bounds grade or num.
     */
    private int grade;//等级
    private int num;//人

    /**
     * These per-day counterparts are set on their own; no sum or check ties them to grade or num.
     */
    private int todayGrade;
    private int challengeGrade;

    private int dayTodayCount;
    private int dayChallengeCount;

    /**
     * deptRank and rank are independent fields; setting one never changes the other.
     */
    private int deptRank;
    private int rank;

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getTodayGrade() {
        return todayGrade;
    }

    public void setTodayGrade(int todayGrade) {
        this.todayGrade = todayGrade;
    }

    public int getChallengeGrade() {
        return challengeGrade;
    }

    public void setChallengeGrade(int challengeGrade) {
        this.challengeGrade = challengeGrade;
    }

    public int getDayTodayCount() {
        return dayTodayCount;
    }

    public void setDayTodayCount(int dayTodayCount) {
        this.dayTodayCount = dayTodayCount;
    }

    public int getDayChallengeCount() {
        return dayChallengeCount;
    }

    public void setDayChallengeCount(int dayChallengeCount) {
        this.dayChallengeCount = dayChallengeCount;
    }

    public int getDeptRank() {
        return deptRank;
    }

    public void setDeptRank(int deptRank) {
        this.deptRank = deptRank;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }
}
