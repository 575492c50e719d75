/*
 * Ant task that builds a string of count copies of item, joined by delimiter, and stores it in the
 * named project property.
 */
package com.ibm.iif.mediation;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.PropertyHelper;
import org.apache.tools.ant.Task;

public class StringCreateList extends Task {
		private int count = 0 ;
		private String item = null;
		private String delimiter = null;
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
			
			// The delimiter is added only before the second and later copies; for example, count
			// 3, item X and a comma delimiter give X,X,X.
			for(int i =0; i < count; i++) {
				
				if (propertyValue != null) {
					propertyValue = propertyValue + delimiter;
				}
				else {
					propertyValue = "";
				}
								
				propertyValue = propertyValue + item;		
			}
			
				
			
			// With count zero or negative the loop never runs, propertyValue stays null and no
			// property is set.
			if(propertyValue != null) {
				project.setProperty(property, propertyValue);
				log("Set property: " + property + " -> " + propertyValue, Project.MSG_VERBOSE) ;	
			}
		}

		class ResultProp extends PropertyHelper {
		}

		public int getCount() {
			return count;
		}

		public String getItem() {
			return item;
		}

		public String getDelimiter() {
			return delimiter;
		}

		public void setCount(int i) {
			count = i;
		}

		public void setItem(String string) {
			item = string;
		}

		public void setDelimiter(String string) {
			delimiter = string;
		}

	}
