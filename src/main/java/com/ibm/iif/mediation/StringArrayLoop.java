/*
 * Ant task that splits the list attribute into tokens and, for each token in order, sets the
 * property named by param to that token, runs the named target and logs the pass with its index.
 */
package com.ibm.iif.mediation;

import java.util.StringTokenizer;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.Task;

public class StringArrayLoop extends Task {
		private String list = null;
		public String getList() {
		return list;
	}

	public void setList(String list) {
		this.list = list;
	}

	public String getDelimiter() {
		return delimiter;
	}

	public void setDelimiter(String delimiter) {
		this.delimiter = delimiter;
	}

	public String getTarget() {
		return target;
	}

	public void setTarget(String target) {
		this.target = target;
	}

	public String getParam() {
		return param;
	}

	public void setParam(String param) {
		this.param = param;
	}

		private String delimiter = null;
		private String target = null;
		private String param = null;
		
		
		public void execute() throws BuildException {
			// StringTokenizer treats every character of delimiter as a separator and skips empty
			// tokens, so a,,b with a comma gives two passes; a null list throws here.
			StringTokenizer tokens = new StringTokenizer(list,delimiter);
			
			Project project = getProject();
			
			String 	nexttok = null;
			
			int i = 0 ;
			while(tokens.hasMoreTokens() ) {
				nexttok = tokens.nextToken();
				// Project.setProperty replaces a previous value unless it is a user property set
				// on the command line, so each run of the target sees the current token.
				project.setProperty(param,nexttok);
				project.executeTarget(target);
				
				log("Inside for loop: " + param + " -> " + nexttok + "<- index ->" + i);
				
				i++ ;
			}
			
			
		}
}
