/*
 * Publishes a status report, made of action name, status text and action state, as a map message
 * to a JMS topic through a remote JMS service EJB found by JNDI. The EJB home is kept in a shared
 * static field after the first successful lookup. getJmsServiceHome is synchronized so that this
 * lazy setup runs once at a time. sendJMSResults gets the home from it, creates a service and
 * publishes. getTopicJndiName and getTCFName return fixed JNDI names that callers can pass in as
 * the topic and factory arguments.
 */
package com.ibm.iif.mediation;

import com.ibm.exception.CommandException;
import com.ibm.frameworks.industrial.jms.JmsService;
import com.ibm.frameworks.industrial.jms.JmsServiceHome;
import com.ibm.frameworks.industrial.jmsservice.vo.JmsResult;
import com.ibm.frameworks.industrial.jmsservice.vo.JmsServiceIOVO;

import java.util.ArrayList;
import java.util.logging.Logger;

import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

public class JMSHelper {
    
	private static final String copyWriteStmt        = "/** \n\t * (C)Copyright Sample Company 2004, 2003 \n\t * ALL RIGHTS RESERVED \n\t */";
	    
    protected static Logger m_log = Logger.getLogger("com.ibm.frameworks.industrial.masa.services.JMSHelper");

    /**
     * Reference to JMS proxy object.
     */
    protected static JmsServiceHome jmsHome = null;

    
    /**
     * Returns the JNDI topic name
     *
     * @return      String topicJndiName           Topic JNDI Name
     * @exception   CommandException
     */
    public static String getTopicJndiName() throws CommandException
    {
        String topicJndiName = "jms/MASAUpdate";

        return topicJndiName;
    }
    
    /**
     * Returns the jndi name of the topic connection factory
     *
     * @return      String tcfName                 Topic Connection Factory Name
     * @exception   CommandException
     */
    public static String getTCFName() throws CommandException
    {
        String tcfName = "jms/MASATCF";

        return tcfName;
    }
    
    /**
     * Returns a reference to the JMS proxy in order to send a message.
     */
    public static synchronized JmsServiceHome getJmsServiceHome()
    {
        InitialContext initContext = null;
        // The lookup runs only while no home is cached; a failed lookup is printed and swallowed,
        // which leaves jmsHome null so the next call tries again.
        if(jmsHome == null){
            try {
            initContext = new InitialContext();
            Object obj = initContext.lookup("ejb/com/ibm/indfrwks/jms/JmsServiceHome");
            // narrow is the RMI-IIOP way to cast a looked-up remote reference to the home
            // interface.
            jmsHome = (JmsServiceHome)PortableRemoteObject.narrow(obj,JmsServiceHome.class);
            }
            catch(Exception ne){
                System.out.println("Naming exception getting JmsServiceHome."+ne.toString());
            }
        }
        return jmsHome;
    }
    /**
     * No exception reaches the caller: everything in the body is caught, printed and logged, so
     * the declared CommandException never comes from this method.
     */
    public static String sendJMSResults(String actionName, String statusMessage,String actionState, String jndiFactoryName, String topicJndiName) throws CommandException
    {
        ArrayList<JmsServiceIOVO> propertyList = new ArrayList<JmsServiceIOVO>();
        ArrayList<JmsServiceIOVO> dataList = new ArrayList<JmsServiceIOVO>();
        JmsResult result = null;
        JmsServiceIOVO vo = null;
        
        try{
            // If the lookup failed, jmsHome is null and create() throws; the catch below logs it
            // and the method returns the text null.
            jmsHome = getJmsServiceHome();
            JmsService jmsService = jmsHome.create();
            vo = new JmsServiceIOVO();
            // The priority entry goes in propertyList, kept apart from the three map entries
            // collected in dataList.
            vo.setName("jmspriority");
            vo.setValue("4");
            propertyList.add(vo);
            
            vo = new JmsServiceIOVO();
            vo.setName("actionName");
            vo.setPrimitive(true);
            vo.setValue(actionName);
            dataList.add(vo);
            
            vo = new JmsServiceIOVO();
            vo.setName("statusMessage");
            vo.setPrimitive(true);
            vo.setValue(statusMessage);
            dataList.add(vo);
                       
            vo = new JmsServiceIOVO();
            vo.setName("actionState");
            vo.setPrimitive(true);
            vo.setValue(actionState);
            dataList.add(vo);
            
            // If any step above throws, result stays null.
            result = jmsService.publishMapDatagram(jndiFactoryName,null,topicJndiName,dataList,propertyList);
            System.out.println("Published Connector Creator Message to the Topic "+result);
        }
        catch(Exception e){
            e.printStackTrace();    
            m_log.severe(e.getMessage());
        }
        // The method never returns a null reference; a failed publish yields the literal string
        // null, so callers must compare against that text.
        return (result== null)?"null":result.toString();
    }
   
    

     /**
	 * Obtain the copyright notice.
	 */
	public static String getCopyWriteStmt()
	{
		return copyWriteStmt;
	}
    
   
}
