/*
 * Plain holder for one question's detail record: twenty String fields, each read and written
 * through a getter and setter pair with no checks or conversion. SubjectDetailResponse carries one
 * of these as its data field, so its values come from that reply.
 */
package com.belmeto.tiku.entity;

/**
 * 题目详细信息
 */
public class SubjectDetailEntity {
	
	/**
	 * id and subjectCode are separate fields, and nothing in this class keeps them consistent with
	 * each other.
	 */
	private String id;
	private String keyWord;
	private String hardLvl;
	private String score;
	private String subjectCode;
	private String companyCode;
	private String employeeCode;
	private String employeeName;
	/**
	 * Counts such as rightNum, errorNum and continueRightNum are held as text, so callers doing
	 * arithmetic must parse them and handle null or non-numeric values.
	 */
	private String rightNum;
	private String errorNum;
	private String continueRightNum;
	/**
	 * Times are plain Strings too, and no date format is enforced here.
	 */
	private String lastRightTime;
	private String lastAnswerTime;
	/**
	 * Ratios are stored as given, with no range or format check, so a value like "80%" and one
	 * like "0.8" are both accepted.
	 */
	private String rightRatio;
	private String createTime;
	private String allAnswerNum;
	private String allRightRatio;
	private String errorProneOption;
	private String provideEmployeeName;
	private String memoryLvl;
	
	
	/**
	 * Each getter returns the field exactly as stored, which is null until the matching setter
	 * runs.
	 */
	public String getScore() {
		return score;
	}

	/**
	 * Each setter stores its argument unchanged, null included, and the last call wins.
	 */
	public void setScore(String score) {
		this.score = score;
	}

	public String getKeyWord() {
		return keyWord;
	}

	public void setKeyWord(String keyWord) {
		this.keyWord = keyWord;
	}

	public String getProvideEmployeeName() {
		return provideEmployeeName;
	}

	public void setProvideEmployeeName(String provideEmployeeName) {
		this.provideEmployeeName = provideEmployeeName;
	}

	public String getHardLvl() {
		return hardLvl;
	}
	
	public void setHardLvl(String hardLvl) {
		this.hardLvl = hardLvl;
	}
	
	public String getId() {
		return id;
	}
	
	public void setId(String id) {
		this.id = id;
	}
	
	public String getSubjectCode() {
		return subjectCode;
	}
	
	public void setSubjectCode(String subjectCode) {
		this.subjectCode = subjectCode;
	}
	
	public String getCompanyCode() {
		return companyCode;
	}
	
	public void setCompanyCode(String companyCode) {
		this.companyCode = companyCode;
	}
	
	public String getEmployeeCode() {
		return employeeCode;
	}
	
	public void setEmployeeCode(String employeeCode) {
		this.employeeCode = employeeCode;
	}
	
	public String getEmployeeName() {
		return employeeName;
	}
	
	public void setEmployeeName(String employeeName) {
		this.employeeName = employeeName;
	}
	
	public String getRightNum() {
		return rightNum;
	}
	
	public void setRightNum(String rightNum) {
		this.rightNum = rightNum;
	}
	
	public String getErrorNum() {
		return errorNum;
	}
	
	public void setErrorNum(String errorNum) {
		this.errorNum = errorNum;
	}
	
	public String getContinueRightNum() {
		return continueRightNum;
	}
	
	public void setContinueRightNum(String continueRightNum) {
		this.continueRightNum = continueRightNum;
	}
	
	public String getLastRightTime() {
		return lastRightTime;
	}
	
	public void setLastRightTime(String lastRightTime) {
		this.lastRightTime = lastRightTime;
	}
	
	public String getLastAnswerTime() {
		return lastAnswerTime;
	}
	
	public void setLastAnswerTime(String lastAnswerTime) {
		this.lastAnswerTime = lastAnswerTime;
	}
	
	public String getRightRatio() {
		return rightRatio;
	}
	
	public void setRightRatio(String rightRatio) {
		this.rightRatio = rightRatio;
	}
	
	public String getCreateTime() {
		return createTime;
	}
	
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getAllAnswerNum() {
		return allAnswerNum;
	}

	public void setAllAnswerNum(String allAnswerNum) {
		this.allAnswerNum = allAnswerNum;
	}

	public String getAllRightRatio() {
		return allRightRatio;
	}

	public void setAllRightRatio(String allRightRatio) {
		this.allRightRatio = allRightRatio;
	}

	public String getErrorProneOption() {
		return errorProneOption;
	}

	public void setErrorProneOption(String errorProneOption) {
		this.errorProneOption = errorProneOption;
	}

	public String getMemoryLvl() {
		return memoryLvl;
	}

	public void setMemoryLvl(String memoryLvl) {
		this.memoryLvl = memoryLvl;
	}
}
