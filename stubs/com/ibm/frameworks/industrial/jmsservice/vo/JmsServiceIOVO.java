package com.ibm.frameworks.industrial.jmsservice.vo;

/**
 * Stand-in for the framework's JMS value object: one named value of a message's data or properties.
 */
public class JmsServiceIOVO {
	private String name = null;
	private String value = null;
	private boolean primitive = false;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public void setPrimitive(boolean primitive) {
		this.primitive = primitive;
	}
}
