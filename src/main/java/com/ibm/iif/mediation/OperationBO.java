/*
 * Holds, as a JavaBean of getter and setter pairs that all start null, the input
 * ConnectorCreator_SEI.createConnector gets for one connector: twelve String properties and one
 * array of measurement columns. ConnectorCreatorExample.readOperation fills it by bean
 * introspection. Each String setter is called with the properties-file value whose key is the
 * property name taken from the getter and setter, or with null when that key is absent. Renaming a
 * getter and setter pair therefore changes the key that is read.
 */
package com.ibm.iif.mediation;

/**
 * The operation that ConnectorCreator_SEI.createConnector builds a connector for: the query, the
 * measurement columns and the database details of the connector's source table.
 */
public class OperationBO {
	private String poiQuery = null;
	/**
	 * This is the only property that is not a String, so readOperation's introspection loop skips
	 * it. It is set instead from the measurementColumnNames key, whose comma-separated
	 * column:default pairs become one entry each; for example "a:0,b:1" gives two entries.
	 */
	private MeaurementColumnDetails[] measurementColumnNames = null;
	private String whereCls = null;
	private String timestampFormat = null;
	private String timezone = null;
	private String tableName = null;
	private String schemaName = null;
	private String timestampColumn = null;
	private String jndiName = null;
	private String tagColumn = null;
	private String username = null;
	private String password = null;
	private String qualityColumn = null;

	public String getPoiQuery() {
		return poiQuery;
	}

	public void setPoiQuery(String poiQuery) {
		this.poiQuery = poiQuery;
	}

	public MeaurementColumnDetails[] getMeasurementColumnNames() {
		return measurementColumnNames;
	}

	/**
	 * Stores the caller's array reference itself, so later changes to its elements show through
	 * this bean.
	 */
	public void setMeasurementColumnNames(MeaurementColumnDetails[] measurementColumnNames) {
		this.measurementColumnNames = measurementColumnNames;
	}

	public String getWhereCls() {
		return whereCls;
	}

	public void setWhereCls(String whereCls) {
		this.whereCls = whereCls;
	}

	public String getTimestampFormat() {
		return timestampFormat;
	}

	public void setTimestampFormat(String timestampFormat) {
		this.timestampFormat = timestampFormat;
	}

	public String getTimezone() {
		return timezone;
	}

	public void setTimezone(String timezone) {
		this.timezone = timezone;
	}

	public String getTableName() {
		return tableName;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	public String getSchemaName() {
		return schemaName;
	}

	public void setSchemaName(String schemaName) {
		this.schemaName = schemaName;
	}

	public String getTimestampColumn() {
		return timestampColumn;
	}

	public void setTimestampColumn(String timestampColumn) {
		this.timestampColumn = timestampColumn;
	}

	public String getJndiName() {
		return jndiName;
	}

	public void setJndiName(String jndiName) {
		this.jndiName = jndiName;
	}

	public String getTagColumn() {
		return tagColumn;
	}

	public void setTagColumn(String tagColumn) {
		this.tagColumn = tagColumn;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getQualityColumn() {
		return qualityColumn;
	}

	public void setQualityColumn(String qualityColumn) {
		this.qualityColumn = qualityColumn;
	}
}
