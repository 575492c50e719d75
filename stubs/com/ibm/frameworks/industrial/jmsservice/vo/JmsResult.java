package com.ibm.frameworks.industrial.jmsservice.vo;

/**
 * Stand-in for the framework's JMS result: what the broker gave for one published message.
 */
public class JmsResult {
	private final String messageId;
	private final String topic;

	public JmsResult(String messageId, String topic) {
		this.messageId = messageId;
		this.topic = topic;
	}

	public String toString() {
		return "JmsResult messageId=" + messageId + " topic=" + topic;
	}
}
