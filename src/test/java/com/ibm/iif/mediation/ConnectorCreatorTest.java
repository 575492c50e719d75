package com.ibm.iif.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Properties;

import javax.naming.InitialContext;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.ibm.frameworks.industrial.message.helper.MessageHelper;

import jakarta.jms.Connection;
import jakarta.jms.ConnectionFactory;
import jakarta.jms.MapMessage;
import jakarta.jms.MessageConsumer;
import jakarta.jms.Session;
import jakarta.jms.Topic;
import standin.AdapterServices;

/**
 * Runs in a fresh copy of src/main/workdir, with the adapter-services stand-in started and a
 * subscriber open on the topic that results are published on.
 */
public class ConnectorCreatorTest {
	private static Connection connection;
	private static MessageConsumer subscriber;

	@BeforeClass
	public static void start() throws Exception {
		AdapterServices.main(new String[0]);
		InitialContext context = new InitialContext();
		// The InitialContext comes from the naming factory in jndi.properties, which serves the
		// connection factory and topic under JMSHelper's names.
		connection = ((ConnectionFactory) context.lookup(JMSHelper.getTCFName())).createConnection();
		Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
		// A non-durable topic consumer only gets messages published after it exists, so it is
		// created before any test publishes.
		subscriber = session.createConsumer((Topic) context.lookup(JMSHelper.getTopicJndiName()));
		// JMS delivers nothing to a consumer until its connection is started.
		connection.start();
	}

	@AfterClass
	public static void stop() throws Exception {
		connection.close();
	}

	private static Properties load(String fileName) throws Exception {
		Properties properties = new Properties();
		try (FileInputStream file = new FileInputStream(fileName)) {
			properties.load(file);
		}
		return properties;
	}

	/**
	 * Concatenates all six mediation files so one equality check before and after a call detects a
	 * write to any of them. Files.readString throws if any of the six is absent.
	 */
	private static String mediationFiles() throws Exception {
		String all = "";
		for (String kind : new String[] { "tsda", "hsda", "tsda_db2", "hsda_db2", "tsda_mssql", "hsda_mssql" }) {
			all += Files.readString(Paths.get("mediation_" + kind + ".properties"));
		}
		return all;
	}

	/**
	 * receive returns null after 10 seconds without a message, and the following getString then
	 * throws, failing the test.
	 */
	private static void assertPublished(String actionName, String statusMessage, String actionState) throws Exception {
		MapMessage message = (MapMessage) subscriber.receive(10000);
		assertEquals(actionName, message.getString("actionName"));
		assertEquals(statusMessage, message.getString("statusMessage"));
		assertEquals(actionState, message.getString("actionState"));
	}

	@Test
	public void sendJMSResultsPublishesAMapMessage() throws Exception {
		String result = JMSHelper.sendJMSResults("CreateConnector", "c1,first,done", "Completed", JMSHelper.getTCFName(), JMSHelper.getTopicJndiName());
		// JMS message IDs begin with "ID:", so this checks that the returned text carries a real
		// broker-assigned ID.
		assertTrue(result, result.contains("messageId=ID:"));
		assertPublished("CreateConnector", "c1,first,done", "Completed");
	}

	@Test
	public void loadingTheClassOverlaysTheBundlesOntoInputProperties() throws Exception {
		// Only constructing the class matters here; the assertions then read input.properties as
		// it was left.
		new ConnectorCreator();
		Properties input = load("input.properties");
		assertEquals(MessageHelper.getFormattedMessage(MessageHelper.maadapter, "was.home", null), input.getProperty("was.home"));
		assertEquals("admin", input.getProperty("user"));
	}

	@Test
	public void createConnectorWritesTheFilesRecordsAndPublishes() throws Exception {
		// A pre-existing key that createConnector must keep when it writes its own keys into this
		// file, checked below with kept=yes.
		Files.writeString(Paths.get("mediation_tsda.properties"), "kept=yes\n");
		ConnectorCreatorExample.main(new String[] { "create", "t1", "first", "operation.properties", "MA_TSDA", "ORACLE" });
		Properties poiList = load("POIList.properties");
		assertEquals("a,b", poiList.getProperty("columnNames"));
		// Unlike columnNames, the expected defaultValues string ends with a comma after the last
		// entry.
		assertEquals("a:_:0,b:_:1,", poiList.getProperty("defaultValues"));
		Properties mediation = load("mediation_tsda.properties");
		assertEquals("maatable", mediation.getProperty("tableName"));
		assertEquals("MAATABLE", mediation.getProperty("TABLENAME"));
		assertEquals("1", mediation.getProperty("numOfDefaultColumns"));
		assertEquals("yes", mediation.getProperty("kept"));
		assertEquals("ORACLE", AdapterServices.instances.get("t1").get("datasourceType"));
		assertPublished("CreateConnector", "t1,first,Connector installed and started Successfully", "Completed");
	}

	@Test
	public void aFailedBuildRecordsNothingAndAnUnrecordedConnectorFails() throws Exception {
		Files.writeString(Paths.get("ws_ant.flag"), "failed");
		ConnectorCreatorExample.main(new String[] { "create", "t2", "second", "operation.properties", "MA_HSDA", "MSSQL" });
		assertFalse(AdapterServices.instances.containsKey("t2"));
		assertPublished("CreateConnector", "t2,second,Connector Creation failed", "Failed");
		AdapterServices.instances.put("t5", new java.util.HashMap<String, String>());
		ConnectorCreatorExample.main(new String[] { "create", "t5", "fifth", "operation.properties", "MA_TSDA", "DB2" });
		assertPublished("CreateConnector", "t5,fifth,Connector Creation failed", "Failed");
	}

	@Test
	public void anUnknownDatabaseWritesNoMediationFileAndPublishesAFailure() throws Exception {
		String before = mediationFiles();
		// SYBASE is not one of the database kinds in the mediation file names (ORACLE, DB2,
		// MSSQL).
		ConnectorCreatorExample.main(new String[] { "create", "t3", "third", "operation.properties", "MA_TSDA", "SYBASE" });
		assertEquals(before, mediationFiles());
		assertFalse(AdapterServices.instances.containsKey("t3"));
		assertPublished("CreateConnector", "t3,third,Connector Creation failed", "Failed");
	}

	@Test
	public void deleteConnectorInstancePassesTheApplicationNameAndPublishes() throws Exception {
		ConnectorCreatorExample.main(new String[] { "delete", "t4", "MA_HSDA", "DB2" });
		// The expected name joins the adapter, database and connector name: MA_HSDA, DB2 and t4
		// give IndFrwksHSDAMediation_DB2t4App.
		assertEquals("IndFrwksHSDAMediation_DB2t4App", load("variableValues.properties").getProperty("applicationName"));
		assertPublished("DeleteConnector", "t4,DeleteConnector,Deleted Successfully", "Completed");
		ConnectorCreatorExample.main(new String[] { "delete", "t6", "MA_XX", "DB2" });
		assertPublished("DeleteConnector", "t6,DeleteConnector,Deletion Failed", "Failed");
	}

	@Test
	public void testCCReportsFromSampleBatsFlagAndMainPrintsSuccess() throws Exception {
		Files.writeString(Paths.get("variableValues.properties"), "sucessflag=failed\n");
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Captures everything the three calls print; the finally block restores the console even
		// if one of them throws.
		System.setOut(new PrintStream(printed, true));
		try {
			ConnectorCreatorExample.main(new String[] { "testcc" });
			ConnectorCreator.main(new String[0]);
			ConnectorCreator.main1(new String[0]);
		} finally {
			System.setOut(out);
		}
		assertTrue(printed.toString(), printed.toString().contains("Connector Instance created Sucessfully"));
		assertTrue(printed.toString().contains("Success\n"));
	}
}
