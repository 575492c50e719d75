package com.ibm.frameworks.industrial.jms;

/**
 * Stand-in for the home of the framework's JMS service, which JMSHelper looks up through JNDI.
 */
public interface JmsServiceHome {

	JmsService create() throws Exception;
}
