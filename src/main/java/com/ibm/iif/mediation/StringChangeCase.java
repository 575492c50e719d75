/*
 * Ant task that sets a project property to the text attribute converted to lower or upper case, as
 * chosen by toCase.
 */
package com.ibm.iif.mediation;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.PropertyHelper;
import org.apache.tools.ant.Task;

public class StringChangeCase extends Task {
	private String text = null;
	private String toCase = null;
	private String property = null;
	
	public String getProperty() {
		return property;
	}
	public void setProperty(String property) {
		this.property = property;
	}	
	
	
	public void execute() throws BuildException {
		
		Project project = getProject();		
		String propertyValue = null;
		
		// toCase must be set and is matched case-sensitively; any value other than lower or upper
		// leaves propertyValue null when it reaches setProperty.
		if(toCase.equals("lower")) {
			// toLowerCase and toUpperCase without an argument use the JVM default locale.
			propertyValue = text.toLowerCase();	
		}
		else if (toCase.equals("upper")) {
			propertyValue = text.toUpperCase();	
		}
		
		
		project.setProperty(property, propertyValue);
		log("Set property: " + property + " -> " + propertyValue, Project.MSG_VERBOSE) ;		
	}

	class ResultProp extends PropertyHelper {
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setToCase(String toCase) {
		this.toCase = toCase;
	}

}
