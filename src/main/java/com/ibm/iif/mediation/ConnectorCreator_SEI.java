package com.ibm.iif.mediation;

import java.rmi.Remote;

/**
 * Remote interface for creating a connector and deleting a named connector instance.
 */
public interface ConnectorCreator_SEI extends Remote {
	
	void createConnector(String connectorType, String connectorCreatorName, OperationBO operation,	String fullyQualifiedServerName, String serviceDefn) ;
		
	void deleteConnectorInstance(String serverName, String module, String connectorInstanceName);
}
