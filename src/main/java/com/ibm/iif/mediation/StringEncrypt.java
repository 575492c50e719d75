package com.ibm.iif.mediation;

import com.ibm.misc.BASE64Decoder;
import com.ibm.misc.BASE64Encoder;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.PropertyHelper;
import org.apache.tools.ant.Task;

public class StringEncrypt extends Task {
	 private String text = null;
	 private String toDo = null;
	 private String property = null;

	 public static final String DEFAULT_ENCODING="UTF-8";
	 /**
	  * These coder instances are shared; because encodeString and decodeString are static
	  * synchronized, calls that use them run one at a time on the class lock.
	  */
	 static BASE64Encoder encoder = new BASE64Encoder();
	 static BASE64Decoder decoder = new BASE64Decoder();	
	
	
	public void execute() throws BuildException {
		
		Project project = getProject();		
		String propertyValue = null;
		
		if(toDo.equals("encode")) {
            propertyValue =  encodeString(text);
		}
		else if (toDo.equals("decode")) {
			// trim removes whitespace around the decoded text; if decoding failed, decodeString
			// returned null and trim throws a NullPointerException.
			propertyValue = decodeString(text).trim();	
		}
		
		
		project.setProperty(property, propertyValue);
	}

	 class ResultProp extends PropertyHelper {
	 }

	public String getText() {
		return text;
	}

	public String getToDo() {
		return toDo;
	}

	public void setText(String string) {
		text = string;
	}

	public void setToDo(String string) {
		toDo = string;
	}

	public String getProperty() {
		return property;
	}

	public void setProperty(String string) {
		property = string;
	}
	
	private synchronized static String encodeString(String str)
    {
        String rslt = null;
        try
        {   
            // The text becomes UTF-8 bytes before encoding, and decodeString reads bytes back with
            // the same charset, so the two round-trip.
            rslt = encoder.encode(str.getBytes(DEFAULT_ENCODING));
        }
        catch(Exception e1)
        {
            System.out.println("Exception on encodeString. Exception: " + e1.toString());
        }
        return rslt;
    }

    private synchronized static String decodeString(String str)
    {
        String rslt = null;
        try
        {                   
            rslt = new String(decoder.decodeBuffer(str),DEFAULT_ENCODING);                         
        }
        catch(Exception e1)
        {
            System.out.println("Exception on decodeString. Exception: " + e1.toString());
        }   
        return rslt;
    }
	
	

}
