package com.ibm.iif.mediation;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.FileInputStream;
import java.util.Properties;

/**
 * Does the web-service container's part for ConnectorCreator_SEI from the command line, in the
 * working directory that ConnectorCreator reads and rewrites:
 *   create name description operation.properties adapter database
 *   delete name adapter database
 *   testcc
 */
public class ConnectorCreatorExample {

	public static void main(String[] args) throws Exception {
		ConnectorCreator_SEI service = new ConnectorCreator();
		if (args[0].equals("create")) {
			service.createConnector(args[1], args[2], readOperation(args[3]), args[4], args[5]);
		} else if (args[0].equals("delete")) {
			service.deleteConnectorInstance(args[1], args[2], args[3]);
		} else if (args[0].equals("testcc")) {
			((ConnectorCreator) service).TestCC();
		} else {
			System.out.println("Usage: create name description operation.properties adapter database | delete name adapter database | testcc");
		}
	}

	/**
	 * Reads an OperationBO from a properties file: a key per bean property, and measurement
	 * columns as comma-separated column:default pairs.
	 */
	static OperationBO readOperation(String fileName) throws Exception {
		Properties properties = new Properties();
		FileInputStream file = new FileInputStream(fileName);
		properties.load(file);
		file.close();
		OperationBO operation = new OperationBO();
		for (PropertyDescriptor descriptor : Introspector.getBeanInfo(OperationBO.class).getPropertyDescriptors()) {
			if (descriptor.getPropertyType() == String.class) {
				descriptor.getWriteMethod().invoke(operation, properties.getProperty(descriptor.getName()));
			}
		}
		String[] pairs = properties.getProperty("measurementColumnNames").split(",");
		MeaurementColumnDetails[] columns = new MeaurementColumnDetails[pairs.length];
		for (int i = 0; i < pairs.length; i++) {
			String[] pair = pairs[i].split(":", 2);
			columns[i] = new MeaurementColumnDetails();
			columns[i].setColumnName(pair[0]);
			columns[i].setDefaultValue(pair[1]);
		}
		operation.setMeasurementColumnNames(columns);
		return operation;
	}
}
