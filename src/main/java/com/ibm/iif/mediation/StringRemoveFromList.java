/*
 * Ant task that removes every token equal to item, ignoring case, from a delimited list, then
 * stores the remaining tokens in the named property, upper-cased and rejoined with the delimiter.
 */
package com.ibm.iif.mediation;

import java.util.StringTokenizer;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.PropertyHelper;
import org.apache.tools.ant.Task;

public class StringRemoveFromList extends Task {

		private String listValue = null;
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
			
			// Each character of delimiter splits tokens and empty tokens are dropped, while
			// rejoining below uses the whole delimiter string.
			StringTokenizer tokens = new StringTokenizer(listValue,delimiter);
			
			while(tokens.hasMoreTokens() ) {
				
				String itemToadd = tokens.nextToken();
				
				// For example, list a,B,c with item b and a comma delimiter gives A,C: B matches
				// without regard to case, and the kept tokens are upper-cased.
				if(itemToadd.equalsIgnoreCase(item) == false) {
					if (propertyValue != null) {
						propertyValue = propertyValue +  delimiter;
					}
					else {
						propertyValue = "";
					}
									
					propertyValue = propertyValue + itemToadd.toUpperCase();					
				}
			}
			
				
			// If the list was empty or every token matched, propertyValue is still null when
			// passed to setProperty.
			project.setProperty(property, propertyValue);
			log("Set property: " + property + " -> " + propertyValue, Project.MSG_VERBOSE) ;	
		}

		class ResultProp extends PropertyHelper {
		}

		public String getListValue() {
			return listValue;
		}

		public String getItem() {
			return item;
		}

		public String getDelimiter() {
			return delimiter;
		}

		public void setListValue(String string) {
			listValue = string;
		}

		public void setItem(String string) {
			item = string;
		}

		public void setDelimiter(String string) {
			delimiter = string;
		}

	}
