/*
 * Remote service interface with two operations: create a connector from an operation description,
 * and delete a named connector instance.
 */
package com.ibm.iif.mediation;

import java.rmi.Remote;

public interface ConnectorCreator_SEI extends Remote {
	
	void createConnector(String connectorName, String connDescription, OperationBO operationBo,	String typeOfAdapter, String typeOfDatabase) ;
		
	void deleteConnectorInstance(String connectorName, String typeOfAdapter, String typeOfDatabase);
}
