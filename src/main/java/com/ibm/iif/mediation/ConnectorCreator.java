/*
 * Creates and deletes connector instances by rewriting properties files that drive a ws_ant.bat
 * build script, running that script as a child process and reading back the sucessflag entry left
 * in variableValues.properties. When the class is initialized it refreshes input.properties from
 * MessageHelper settings, and createConnector and deleteConnectorInstance later read the WAS home,
 * host and port from that file. createConnector fills POIList.properties and a database-specific
 * mediation template, runs the build, records the connector through an HTTP call whose serialized
 * reply may only be a Boolean, and reports the outcome over JMS via JMSHelper. All file paths are
 * relative to the working directory, and those files are the only state shared between calls.
 */
package com.ibm.iif.mediation;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.text.MessageFormat;
import java.util.Properties;

/**
 * Declares no instance fields, so instances share state only through the files on disk and the
 * static JMSHelper calls.
 */
public class ConnectorCreator implements ConnectorCreator_SEI {

	protected static final String createConnectorInstance = "{0}/IndFrwksMAServerAdapterServices/obj?rqstType=createConnectorInstance&connectorName={1}&connectorDescription={2}&connectorType={3}&endpointURL={4}&datasourceType={5}&timeZone={6}&timeFormat={7}";

	/**
	 * Status strings passed to JMSHelper.sendJMSResults alongside the comma-joined result message.
	 */
	public static final String ACTION_COMPLETED = "Completed";
	public static final String ACTION_FAILED = "Failed";

	static{
		// Runs once, before any instance method, so input.properties already holds the
		// MessageHelper values when the create and delete paths read it. createInputProperties
		// catches its own exceptions, so class initialization does not fail if that rewrite fails.
		createInputProperties();
	}

	/**
	 * Steps run in a fixed order: update POIList.properties, pick and fill the mediation template,
	 * run the build script, read sucessflag, record the connector, then send one JMS result. With
	 * a null operationBo only POIList.properties is read, nothing is written and no JMS message is
	 * sent.
	 */
	public void createConnector(String connectorName, String connDescription, OperationBO operationBo, String typeOfAdapter, String typeOfDatabase) {
		// columNameList ends up as lowercased, trimmed names joined by commas, and defaultValues
		// as name:_:default pairs.
		String columNameList = "";
		String defaultValues="";
		String url = null;
		FileInputStream poiListFile = null;
		FileInputStream variableValuefile =null;
		FileInputStream mediationFile =null;
		FileOutputStream outputStream = null;
		String mediationFileName = null;
		FileOutputStream poiOutputStream = null;
		FileInputStream file = null;
		try {
			String paraStr = null;

			// The whole file is loaded into memory before it is reopened for writing below, which
			// truncates it.
			poiListFile = new FileInputStream("POIList.properties");
			Properties poiListProp = new Properties();
			poiListProp.load(poiListFile);

			if (operationBo != null) {
				System.out.println("OperationBO "+operationBo);

				String query = operationBo.getPoiQuery();
				MeaurementColumnDetails[] columnNameDetails = operationBo.getMeasurementColumnNames();
				// Example: columns "Temp " with default "0" and "Flow" with default "5" give
				// columNameList "temp,flow" and defaultValues "temp:_:0,flow:_:5,". A null column
				// array, name or default throws here, and the generic catch reports the failure.
				for (int i = 0; i < columnNameDetails.length; i++) {
					MeaurementColumnDetails columnDetails = columnNameDetails[i];
					columNameList = columNameList + columnDetails.getColumnName().toLowerCase().trim() ;
					defaultValues=defaultValues+columnDetails.getColumnName().toLowerCase().trim()+":_:"+columnDetails.getDefaultValue().trim();
					if(i<columnNameDetails.length-1)
						columNameList=columNameList+",";
					// The if above has no braces and covers only the line after it, so this comma
					// follows every entry, the last one included.
					defaultValues=defaultValues+",";
				}
				String wherecls=   operationBo.getWhereCls();

				// Properties rejects null values, so a null query, where clause, time format or
				// time zone throws here before POIList.properties is reopened for writing.
				poiListProp.setProperty("query", query);
				poiListProp.setProperty("columnNames", columNameList);
				poiListProp.setProperty("whereClause", wherecls);
				poiListProp.setProperty("timeFormat", operationBo.getTimestampFormat());
				poiListProp.setProperty("timeZone", operationBo.getTimezone());
				poiListProp.setProperty("defaultValues", defaultValues);
			
				poiOutputStream = new FileOutputStream("POIList.properties");
				poiListProp.store(poiOutputStream, null);

				// The finally block closes these again. Closing an already closed stream has no
				// effect.
				poiListFile.close();
				poiOutputStream.close();

				System.out.println("Query :" + query + " columnNames: "
						+ columNameList+" whereCls: "+wherecls + " timeformat " + operationBo.getTimestampFormat());
				String tableName = operationBo.getTableName();
				String schemeName = operationBo.getSchemaName();

				// Reads the copy of input.properties written by the static initializer. was.home
				// locates the build script, and hostNameOfCluster and defaultHostPort form the
				// endpoint URL.
				file = new FileInputStream("input.properties");
				Properties properties = new Properties();
				properties.load(file);
				String wasHome = properties.getProperty("was.home");
				String wpsHost = properties.getProperty("hostNameOfCluster");
				String defaultPort = properties.getProperty("defaultHostPort");

				System.out.println("Type of Database**"+ typeOfDatabase+"**");	
				System.out.println("Type of Adapter**"+ typeOfAdapter+"**");

				// Only ORACLE, DB2 and MSSQL combined with MA_TSDA or MA_HSDA open a mediation
				// file. Any other combination leaves mediationFile null, so the load below throws
				// and the generic catch reports the failure.
				if (typeOfDatabase.trim().equalsIgnoreCase("ORACLE")) {
					if (typeOfAdapter.trim().equalsIgnoreCase("MA_TSDA")) {
						mediationFile = new FileInputStream("mediation_tsda.properties");
						mediationFileName = "mediation_tsda.properties";
						paraStr = " -buildfile createTSDAConnector.xml buildAll";
						url = "http://" + wpsHost + ":" + defaultPort + "/IndFrwksMATSDAMediation" + connectorName +	"Web/sca/IIFMATSDAAdapterExport1";
					} 
					else if (typeOfAdapter.trim().equalsIgnoreCase("MA_HSDA")) {
						mediationFile = new FileInputStream("mediation_hsda.properties");
						mediationFileName = "mediation_hsda.properties";
						paraStr = " -buildfile createHSDAConnector.xml buildAll";
						url = "http://" + wpsHost + ":" + defaultPort + "/IndFrwksMAHSDAMediation" + connectorName + "Web/sca/IIFMAHSDAAdapterExport1";
					}
				} else if (typeOfDatabase.trim().equalsIgnoreCase("DB2")) {
					if (typeOfAdapter.equalsIgnoreCase("MA_HSDA")) {
						mediationFile = new FileInputStream("mediation_hsda_db2.properties");
						mediationFileName = "mediation_hsda_db2.properties";
						paraStr = " -buildfile createHSDAConnectorForDB2.xml buildAll";
						url = "http://" + wpsHost + ":" + defaultPort + "/IndFrwksHSDAMediation_DB2" + connectorName + "Web/sca/IIFMAHSDAAdapterExport1";
					} else if (typeOfAdapter.trim().equalsIgnoreCase("MA_TSDA")) {
						mediationFile = new FileInputStream("mediation_tsda_db2.properties");
						mediationFileName = "mediation_tsda_db2.properties";
						paraStr = " -buildfile createTSDAConnectorForDB2.xml buildAll";
						url = "http://" + wpsHost + ":" + defaultPort + "/IndFrwksTSDAMediation_DB2" + connectorName + "Web/sca/IIFMATSDAAdapterExport1";
					}
				} 

				else if (typeOfDatabase.trim().equalsIgnoreCase("MSSQL")) {
					if (typeOfAdapter.equalsIgnoreCase("MA_HSDA")) {
						mediationFile = new FileInputStream("mediation_hsda_mssql.properties");
						mediationFileName = "mediation_hsda_mssql.properties";
						paraStr = " -buildfile createHSDAConnectorForMSSQL.xml buildAll";
						url = "http://" + wpsHost + ":" + defaultPort + "/IndFrwksHSDAMediation_MSSQL" + connectorName + "Web/sca/IIFMAHSDAAdapterExport1";
					} else if (typeOfAdapter.trim().equalsIgnoreCase("MA_TSDA")) {
						mediationFile = new FileInputStream("mediation_tsda_mssql.properties");
						mediationFileName = "mediation_tsda_mssql.properties";
						paraStr = " -buildfile createTSDAConnectorForMSSQL.xml buildAll";
						url = "http://" + wpsHost + ":" + defaultPort + "/IndFrwksTSDAMediation_MSSQL" + connectorName + "Web/sca/IIFMATSDAAdapterExport1";
					}
				}

				System.out.println("Mediation File "+mediationFile);

				Properties mediationProp = new Properties();
				mediationProp.load(mediationFile);

				String timestampName = operationBo.getTimestampColumn();

				System.out.println("TableName ----"+ tableName);
				System.out.println("TimestampName ----"+ timestampName);		
				System.out.println("SchemeName ----"+ schemeName);

				mediationProp.setProperty("jndiName",
						operationBo.getJndiName());
				mediationProp.setProperty("connectorNum", connectorName);

				// The table name is stored twice, lowercased under tableName and uppercased under
				// TABLENAME. Properties keys are case-sensitive, so both entries coexist.
				mediationProp
				.setProperty("tableName", tableName.toLowerCase());
				mediationProp
				.setProperty("TABLENAME", tableName.toUpperCase());
				mediationProp.setProperty("columnList", columNameList);
				// A null timestamp column, schema name or quality column throws at its toUpperCase
				// call and ends in the generic catch.
				mediationProp.setProperty("TIMESTAMPNAME", timestampName
						.toUpperCase());
				mediationProp.setProperty("schemeName", schemeName
						.toUpperCase());
				mediationProp.setProperty("poiQuery", operationBo
						.getPoiQuery());
				mediationProp.setProperty("TagColumn", operationBo
						.getTagColumn());
				// The database user name and password are written in plain form into the mediation
				// properties file.
				mediationProp.setProperty("dbusername", operationBo
						.getUsername());
				mediationProp.setProperty("dbpassword", operationBo
						.getPassword());
				mediationProp.setProperty("qualityColumn", operationBo
						.getQualityColumn().toUpperCase());
				// Counts every column except one. Three columns give "2", and an empty column
				// array gives "-1".
				mediationProp.setProperty("numOfDefaultColumns", String.valueOf(columnNameDetails.length-1));

				// Opened only now, as opening it truncates the template loaded above.
				outputStream = new FileOutputStream(mediationFileName);
				mediationProp.store(outputStream, null);

				mediationFile.close();
				file.close();
				outputStream.close();
				System.out.println("Running the ant script");

				Runtime runtime = Runtime.getRuntime();
				// Runtime.exec(String) splits the command at whitespace, so the build file and
				// target in paraStr become separate arguments. The same split applies to any space
				// inside wasHome.
				String path = wasHome + "\\bin\\ws_ant.bat";
				Process process = null;
				// paraStr is set whenever execution gets this far, because an unmatched database
				// and adapter combination has already failed at the template load.
				process = runtime.exec(path + paraStr);

				System.out.println("Started Executing");
				BufferedReader input =
					new BufferedReader
					(new InputStreamReader(process.getInputStream()));

				String line = null;

				// Copies the script's standard output line by line until the stream closes.
				// Standard error is not read.
				while ((line = input.readLine()) != null) {
					System.out.println(line);
				}
				// The exit value is only printed. The outcome is decided by sucessflag, not by the
				// exit code.
				System.out.println("Exit Value = " +  process.waitFor());

				// Read only after waitFor returns, so the script has finished writing its result
				// into this file.
				variableValuefile = new FileInputStream("variableValues.properties");
				Properties variableValueprop = new Properties();
				variableValueprop.load(variableValuefile);

				System.out.println("SucessFlag "+ variableValueprop.getProperty("sucessflag"));
				System.out.println("Executed the Ant script returning url: " +url);
				// A missing sucessflag makes trim throw, and the generic catch reports the
				// failure. "failed" returns before the connector is recorded. Every other value
				// records it first, and a connector that is not recorded is reported as failed.
				if (variableValueprop.getProperty("sucessflag").trim().equalsIgnoreCase("failed"))
				{
					variableValuefile.close();
					System.out.println("Connector Instance failed to create");
					sendCreateFailed(connectorName, connDescription);
					return;
				} else {
					
					variableValuefile.close();
					// The connector is recorded before the success message is chosen, and a false
					// result overrides a successful build.
					if (!updateDatabase(connectorName,connDescription,typeOfAdapter,typeOfDatabase,url,operationBo.getTimezone(),operationBo.getTimestampFormat()))
					{
						System.out.println("Connector Instance failed to create");
						sendCreateFailed(connectorName, connDescription);
						return;
					}

					// EARCreated, installed and completed each send ACTION_COMPLETED with a
					// different message. Any other flag records the connector but sends no JMS
					// message.
					if (variableValueprop.getProperty("sucessflag").trim().equalsIgnoreCase("EARCreated"))
					{
						System.out.println("Connector Instance  created but not installed.Pls install manually");
						// The message is the connector name, description and status text joined by
						// commas, so a comma inside the name or description adds an extra field.
						JMSHelper.sendJMSResults ("CreateConnector", connectorName+","+connDescription+",Connector created but not installed", ACTION_COMPLETED, JMSHelper.getTCFName (), JMSHelper.getTopicJndiName ());
						return;
					} 
					else if (variableValueprop.getProperty("sucessflag").trim().equalsIgnoreCase("installed"))
					{
						System.out.println("Connector Instance installed but not started.Pls start it manually");
						JMSHelper.sendJMSResults ("CreateConnector", connectorName+","+connDescription+",Connector installed but not started", ACTION_COMPLETED, JMSHelper.getTCFName (), JMSHelper.getTopicJndiName ());
						return;
					} 
					else if (variableValueprop.getProperty("sucessflag").trim().equalsIgnoreCase("completed"))
					{
						System.out.println("Connector Instance installed and started Successfully");
						JMSHelper.sendJMSResults ("CreateConnector", connectorName+","+connDescription+",Connector installed and started Successfully", ACTION_COMPLETED, JMSHelper.getTCFName (), JMSHelper.getTopicJndiName ());
						return;
					}
				}
			}
		} catch (FileNotFoundException e) {
			System.out.println("FileNotFoundException");
			sendCreateFailed(connectorName, connDescription);
			return;
		} catch (IOException e) {
			System.out.println("IOException");
			e.printStackTrace();
			sendCreateFailed(connectorName, connDescription);
		} catch (Exception e) {
			e.printStackTrace();
			sendCreateFailed(connectorName, connDescription);
		}
		finally {
			// Also runs after each return in the try block, closing any stream an early exit left
			// open.
			try {
				// streams that were never opened stay null
				if (poiListFile != null) poiListFile.close();
				if (mediationFile != null) mediationFile.close();
				if (file != null) file.close();
				if (variableValuefile != null) variableValuefile.close();
				if (poiOutputStream != null) poiOutputStream.close();
				if (outputStream != null) outputStream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Reports a failed creation over JMS, so that the requester learns of it.
	 */
	private void sendCreateFailed(String connectorName, String connDescription) {
		// Swallows send failures so that the catch blocks in createConnector, which call this,
		// cannot throw again.
		try {
			JMSHelper.sendJMSResults ("CreateConnector", connectorName+","+connDescription+",Connector Creation failed", ACTION_FAILED, JMSHelper.getTCFName (), JMSHelper.getTopicJndiName ());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Runs sample.bat and reports the sucessflag result only on the console. Only "success" counts
	 * as created.
	 */
	public void TestCC() {
		Runtime runtime = Runtime.getRuntime();

		Process process = null;
		try {
			process = runtime.exec("sample.bat");

			try {
				System.out.println("Started Executing");
				BufferedReader input =
					new BufferedReader
					(new InputStreamReader(process.getInputStream()));

				String line = null;

				while ((line = input.readLine()) != null)
					System.out.println(line);
				System.out.println("Exit Value = " +  process.waitFor());
				FileInputStream variableValuefile = new FileInputStream("variableValues.properties");
				Properties variableValueprop = new Properties();
				variableValueprop.load(variableValuefile);
				variableValuefile.close();

				System.out.println("SucessFlag "+ variableValueprop.getProperty("sucessflag"));
				// A missing sucessflag throws a NullPointerException, which neither catch handles,
				// so it reaches the caller.
				if (variableValueprop.getProperty("sucessflag").trim().equalsIgnoreCase("success"))
				{
					System.out.println("Connector Instance created Sucessfully");
				} else {
					System.out.println("Connector Instance failed to create");      
				}
			} catch (InterruptedException e) {
				e.printStackTrace();
			}

		} catch (IOException e1) {
			e1.printStackTrace();
		}
	}

	/**
	 * Fills an OperationBO that is not passed anywhere, then constructs an instance without
	 * calling any method on it.
	 */
	public static void main1(String[] args) {
		OperationBO operationbo = new OperationBO();
		operationbo.setJndiName("jdbc/maadb");
		operationbo.setPassword("maa");
		operationbo.setPoiQuery("select distinct(wellid) from maa.maatable");
		operationbo.setTagColumn("wellid");
		operationbo.setTimestampColumn("TIMESTAMP");
		operationbo.setUsername("system");
		operationbo
		.setWhereCls("wellid='$$TAG$$' and TIMESTAMP between ('$$STARTDATE$$') and ('$$ENDDATE$$')");

		new ConnectorCreator();
	}

	/**
	 * Launching this class initializes it, so input.properties is rewritten by the static block
	 * before this line prints.
	 */
	public static void main(String[] args) {
		System.out.println("Success");
	}

	/**
	 * Passes the derived application name to the uninstall script through
	 * variableValues.properties. An unrecognized database or adapter leaves applicationName null,
	 * setProperty throws, and the deletion is reported as failed.
	 */
	public void deleteConnectorInstance(String connectorName, String typeOfAdapter, String typeOfDatabase) {
		FileInputStream variableValuesFile =  null;
		FileInputStream file =  null;
		FileOutputStream variableValueOutput = null;
		String applicationName = null; 
		try {
			// Unlike createConnector, these tests compare the values without trimming, so
			// surrounding spaces match no branch. Example: ORACLE, MA_TSDA and "C1" give
			// IndFrwksMATSDAMediationC1App.
			if (typeOfDatabase.equalsIgnoreCase("ORACLE")) {
				if (typeOfAdapter.equalsIgnoreCase("MA_TSDA")) {
					applicationName= "IndFrwksMATSDAMediation"+connectorName+"App";
				} else if (typeOfAdapter.equalsIgnoreCase("MA_HSDA")) {
					applicationName= "IndFrwksMAHSDAMediation"+connectorName+"App";
				}
			} else if (typeOfDatabase.equalsIgnoreCase("DB2")) {
				if (typeOfAdapter.equalsIgnoreCase("MA_HSDA")) {
					applicationName = "IndFrwksHSDAMediation_DB2"+connectorName+"App";
				} else if (typeOfAdapter.equalsIgnoreCase("MA_TSDA")) {
					applicationName = "IndFrwksTSDAMediation_DB2"+connectorName+"App";
				}
			} else if (typeOfDatabase.equalsIgnoreCase("MSSQL")) {
				if (typeOfAdapter.equalsIgnoreCase("MA_HSDA")) {
					applicationName = "IndFrwksHSDAMediation_MSSQL"+connectorName+"App";
				} else if (typeOfAdapter.equalsIgnoreCase("MA_TSDA")) {
					applicationName = "IndFrwksTSDAMediation_MSSQL"+connectorName+"App";
				}
			}
			variableValuesFile = new FileInputStream("variableValues.properties");
			Properties variableValuesProp = new Properties();
			variableValuesProp.load(variableValuesFile);
			// All loaded keys are written back along with applicationName, including any
			// sucessflag left from an earlier run.
			variableValuesProp.setProperty("applicationName", applicationName);
			// Opened only after the load, since opening it truncates the file.
			variableValueOutput = new FileOutputStream("variableValues.properties");
			variableValuesProp.store(variableValueOutput, null);
			variableValuesFile.close();
			variableValueOutput.close();
			System.out.println("Variables Values properties is closed");

			file = new FileInputStream("input.properties");
			Properties properties = new Properties();
			properties.load(file);
			String wasHome = properties.getProperty("was.home");
			file.close();
			Runtime runtime = Runtime.getRuntime();
			String path = wasHome+"\\bin\\ws_ant.bat";

			Process process =null;
			// Runs the UnInstallApplication target of unInstallConnector.xml. That target is
			// handed the application name through the file written above.
			String paraStr = " -buildfile unInstallConnector.xml UnInstallApplication";
			process = runtime.exec(path+paraStr);

			System.out.println("Started Executing");
			BufferedReader input =
				new BufferedReader
				(new InputStreamReader(process.getInputStream()));

			String line = null;

			while ((line = input.readLine()) != null) {
				System.out.println(line);
			}
			System.out.println("Exit Value = " +  process.waitFor());

			// The variable is reused. The first stream was closed at the rewrite above, and this
			// one is closed below or in the finally block.
			variableValuesFile = new FileInputStream("variableValues.properties");
			Properties variableValueprop = new Properties();
			variableValueprop.load(variableValuesFile);

			System.out.println("SucessFlag "+ variableValueprop.getProperty("sucessflag"));
			System.out.println("Executed the Ant script");
			// Only "success" counts as deleted, and every other value reports Deletion Failed. A
			// missing flag throws and takes the catch path, which sends the same failure message.
			if (variableValueprop.getProperty("sucessflag").trim().equalsIgnoreCase("success"))
			{
				System.out.println("Connector Instance deleted Sucessfully");
				JMSHelper.sendJMSResults ("DeleteConnector", connectorName+","+"DeleteConnector,Deleted Successfully", ACTION_COMPLETED, JMSHelper.getTCFName (), JMSHelper.getTopicJndiName ());
			} else {
				System.out.println("Connector Instance failed to delete");
				JMSHelper.sendJMSResults ("DeleteConnector", connectorName+","+"DeleteConnector,Deletion Failed", ACTION_FAILED, JMSHelper.getTCFName (), JMSHelper.getTopicJndiName ());
			}
			variableValuesFile.close();
		} catch (Exception e) {
			System.out.println("Exception happened while deleting the connector Instance");
			e.printStackTrace();
			try {
				JMSHelper.sendJMSResults ("DeleteConnector", connectorName+","+"DeleteConnector,Deletion Failed", ACTION_FAILED, JMSHelper.getTCFName (), JMSHelper.getTopicJndiName ());
			} catch (Exception e1) {
				e1.printStackTrace();
			}
		} finally {
			try {
				// streams that were never opened stay null
				if (variableValuesFile != null) variableValuesFile.close();
				if (variableValueOutput != null) variableValueOutput.close();
				if (file != null) file.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Records the new connector through an HTTP call to the adapter services. Failures are printed
	 * and return false.
	 */
	private boolean updateDatabase(String connectorName, String connDescription, String typeOfAdapter, String typeOfDatabase, String url,String timezone, String timeformat) 
	{
		// Boxed and false by default. It is unboxed on return and stays false unless a Boolean
		// reply arrives.
		Boolean rslt=false;
		// The base URL comes from the solStudio defaultHostName and defaultHostPort settings, not
		// from the cluster host used for the endpoint URL.
		String hostNameURL= "http://"+ com.ibm.frameworks.industrial.message.helper.MessageHelper.getFormattedMessage (com.ibm.frameworks.industrial.message.helper.MessageHelper.solStudio, "defaultHostName", null) + ":" + com.ibm.frameworks.industrial.message.helper.MessageHelper.getFormattedMessage (com.ibm.frameworks.industrial.message.helper.MessageHelper.solStudio, "defaultHostPort", null);
		System.out.println("Default HostName "+hostNameURL);
		// Built before the try, so a null argument such as a null timezone throws out of this
		// method instead of returning false, and createConnector's generic catch then reports the
		// failure. The one-argument URLEncoder.encode uses the platform default charset and turns
		// spaces into '+'.
		String aURL =MessageFormat.format(createConnectorInstance,hostNameURL,URLEncoder.encode(connectorName),URLEncoder.encode(connDescription),URLEncoder.encode(typeOfAdapter), URLEncoder.encode(url), URLEncoder.encode(typeOfDatabase), URLEncoder.encode(timezone), URLEncoder.encode(timeformat));		
		try {
			// makeObjectURLCall prints and rethrows its errors, and the catch below turns them
			// into a false result.
			Object obj = makeObjectURLCall(aURL);
			// Any non-Boolean or null reply leaves rslt false.
			if (obj instanceof Boolean) {
				rslt = (Boolean) obj;
				if(rslt)
				System.out.println("Inserted Connector Instance into database");	
				else
				System.out.println("Error Happened while Inserting Connector Instance into database");
				
			}
			else
			System.out.println("Error Happened while Inserting Connector Instance into database");	
			System.out.println(rslt);
		} catch (Exception e) {
			e.printStackTrace();
		}   
		return rslt;
	}
	/**
	 * Opens the URL with caching off and deserializes exactly one object from the response body.
	 * Errors are printed, the stream is closed and the exception is rethrown.
	 */
	protected Object makeObjectURLCall(String itheURL) throws Exception {
		String theURL = itheURL.trim();
		Object obj=null;
		InputStream inStream = null;
		try {
			URL getUrl = new URL(theURL);
			URLConnection con = getUrl.openConnection();
			con.setUseCaches(false);
			inStream = con.getInputStream();
			// Anonymous ObjectInputStream subclass whose resolveClass override checks each class
			// descriptor in the stream before any class is loaded for it.
			ObjectInputStream ois = new ObjectInputStream(inStream) {
				protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
					// Any class other than java.lang.Boolean raises InvalidClassException, so
					// readObject returns either a Boolean or a null reference.
					if (!Boolean.class.getName().equals(desc.getName())) {
						throw new InvalidClassException(desc.getName(), "Unexpected class in response");
					}
					return super.resolveClass(desc);
				}
			};
			obj = ois.readObject();
			// Closed here only on success. The catch block closes it when an exception occurs.
			inStream.close();

		} catch (Exception e1) {
			e1.printStackTrace();
			if (inStream != null) inStream.close();
			throw e1;
		}
		return obj;
	}

	/**
	 * Overlays configuration values from MessageHelper onto input.properties and writes the file
	 * back. setProperty rejects null values, so any lookup returning null aborts the rewrite and
	 * leaves the file unchanged.
	 */
	private static void createInputProperties() {

		FileInputStream propInputStream = null;
		FileOutputStream propOutputStream = null;
		FileInputStream file = null;

		String connectorTempDir =null;
		String wasHome =null;
		String hostname =null;
		String port = null;
		String user =null;
		String password =null;
		String clustername = null;
		String hostNameOfCluster = null;
		String defaultHostPort = null;
		String cellNameOfCluster =null;
		String cellNameOfWS = null;
		String nodeNameOfCluster =null;
		String nodeNameOfWS =null;
		String webServer = null;

		try {
			propInputStream = new FileInputStream("input.properties");
			Properties inputProp = new Properties();
			inputProp.load(propInputStream);
			System.out.println("Loaded the input.properties");

			// Every value comes from the maadapter bundle except the user name and password, which
			// come from serverSideFacade.
			connectorTempDir = com.ibm.frameworks.industrial.message.helper.MessageHelper.getFormattedMessage (com.ibm.frameworks.industrial.message.helper.MessageHelper.maadapter, "connector.template.dir", null);
			wasHome = com.ibm.frameworks.industrial.message.helper.MessageHelper.getFormattedMessage (com.ibm.frameworks.industrial.message.helper.MessageHelper.maadapter, "was.home", null);
			hostname =com.ibm.frameworks.industrial.message.helper.MessageHelper.getFormattedMessage (com.ibm.frameworks.industrial.message.helper.MessageHelper.maadapter, "hostname", null);
			port = com.ibm.frameworks.industrial.message.helper.MessageHelper.getFormattedMessage (com.ibm.frameworks.industrial.message.helper.MessageHelper.maadapter, "port", null);
			user = com.ibm.frameworks.industrial.message.helper.MessageHelper.getFormattedMessage (com.ibm.frameworks.industrial.message.helper.MessageHelper.serverSideFacade, "username", null);
			password = com.ibm.frameworks.industrial.message.helper.MessageHelper.getFormattedMessage (com.ibm.frameworks.industrial.message.helper.MessageHelper.serverSideFacade, "password", null);
			clustername = com.ibm.frameworks.industrial.message.helper.MessageHelper.getFormattedMessage (com.ibm.frameworks.industrial.message.helper.MessageHelper.maadapter, "clustername", null);
			hostNameOfCluster = com.ibm.frameworks.industrial.message.helper.MessageHelper.getFormattedMessage (com.ibm.frameworks.industrial.message.helper.MessageHelper.maadapter, "hostNameOfCluster", null);
			defaultHostPort = com.ibm.frameworks.industrial.message.helper.MessageHelper.getFormattedMessage (com.ibm.frameworks.industrial.message.helper.MessageHelper.maadapter, "defaultHostPort", null);
			cellNameOfCluster = com.ibm.frameworks.industrial.message.helper.MessageHelper.getFormattedMessage (com.ibm.frameworks.industrial.message.helper.MessageHelper.maadapter, "cellNameOfCluster", null);
			cellNameOfWS = com.ibm.frameworks.industrial.message.helper.MessageHelper.getFormattedMessage (com.ibm.frameworks.industrial.message.helper.MessageHelper.maadapter, "cellNameOfWS", null);
			nodeNameOfWS = com.ibm.frameworks.industrial.message.helper.MessageHelper.getFormattedMessage (com.ibm.frameworks.industrial.message.helper.MessageHelper.maadapter, "nodeNameOfWS", null);
			nodeNameOfCluster = com.ibm.frameworks.industrial.message.helper.MessageHelper.getFormattedMessage (com.ibm.frameworks.industrial.message.helper.MessageHelper.maadapter, "nodeNameOfCluster", null);
			webServer = com.ibm.frameworks.industrial.message.helper.MessageHelper.getFormattedMessage (com.ibm.frameworks.industrial.message.helper.MessageHelper.maadapter, "webServer", null);


			if (inputProp != null) {
				inputProp.setProperty("connector.template.dir", connectorTempDir);
				inputProp.setProperty("was.home", wasHome);
				inputProp.setProperty("hostname", hostname);
				inputProp.setProperty("port",  port);
				inputProp.setProperty("user",  user);
				inputProp.setProperty("password",  password);
				inputProp.setProperty("clustername",  clustername);
				inputProp.setProperty("hostNameOfCluster", hostNameOfCluster);
				inputProp.setProperty("defaultHostPort", defaultHostPort);
				inputProp.setProperty("cellNameOfCluster", cellNameOfCluster);
				inputProp.setProperty("cellNameOfWS", cellNameOfWS);
				// These two keys are written with a lowercase "of". Keys are case-sensitive, so
				// any reader must use this exact spelling.
				inputProp.setProperty("nodeNameofCluster", nodeNameOfCluster);
				inputProp.setProperty("nodeNameofWS", nodeNameOfWS);
				inputProp.setProperty("webServer", webServer);
				// Opened only after all setProperty calls, so a null lookup throws before the file
				// is truncated.
				propOutputStream = new FileOutputStream("input.properties");
				inputProp.store(propOutputStream, null);
			} else {
				System.out.println("Cannot open input.properties");
			}
			propInputStream.close();
			propOutputStream.close();
		}catch (Exception e)
		{
			// Nothing is rethrown, so class initialization completes and later calls read
			// input.properties as it stood before.
			System.out.println("Exception while setting input.properties");
			System.out.println("Pls fix the issue and restart IndFrwksConnectorCreator Application before creating  connector");
			try {
				if (propInputStream != null) propInputStream.close();
				if (propOutputStream != null) propOutputStream.close();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
		}
	}
}
