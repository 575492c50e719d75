package com.ibm.frameworks.industrial.jms;

import java.util.List;

import com.ibm.frameworks.industrial.jmsservice.vo.JmsResult;
import com.ibm.frameworks.industrial.jmsservice.vo.JmsServiceIOVO;

/**
 * Stand-in for the framework's JMS service: publishes one map message, its entries from dataList
 * and its properties from propertyList, on the topic found under topicJndiName.
 */
public interface JmsService {

	/** unused is null at JMSHelper's only call, and no stand-in reads it. */
	JmsResult publishMapDatagram(String factoryJndiName, String unused, String topicJndiName, List<JmsServiceIOVO> dataList, List<JmsServiceIOVO> propertyList) throws Exception;
}
