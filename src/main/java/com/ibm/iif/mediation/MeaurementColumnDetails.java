package com.ibm.iif.mediation;

/**
 * One measurement column of an OperationBO and the default value that the connector uses for it.
 */
public class MeaurementColumnDetails {
	private String columnName = null;
	private String defaultValue = null;

	public String getColumnName() {
		return columnName;
	}

	public void setColumnName(String columnName) {
		this.columnName = columnName;
	}

	public String getDefaultValue() {
		return defaultValue;
	}

	public void setDefaultValue(String defaultValue) {
		this.defaultValue = defaultValue;
	}
}
