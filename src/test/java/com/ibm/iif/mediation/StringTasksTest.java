/*
 * Loads example/string-tasks.xml into a fresh Ant Project for each run, executes its all target,
 * and checks either the properties the targets set or the lines the logger wrote. Inputs are
 * passed as user properties, so values given here take precedence over any defaults the build file
 * sets.
 */
package com.ibm.iif.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.tools.ant.DefaultLogger;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.ProjectHelper;
import org.junit.Test;

/**
 * Runs the example build file in an Ant Project, its inputs given as user properties as -D gives them.
 */
public class StringTasksTest {
	/**
	 * JUnit creates a new instance per test, so the log starts empty for each test but accumulates
	 * across repeated run calls within one.
	 */
	private final ByteArrayOutputStream log = new ByteArrayOutputStream();

	/**
	 * Takes name and value pairs; an odd count makes properties[i + 1] throw
	 * ArrayIndexOutOfBoundsException.
	 */
	private Project run(String... properties) {
		Project project = new Project();
		project.init();
		for (int i = 0; i < properties.length; i += 2) {
			project.setUserProperty(properties[i], properties[i + 1]);
		}
		DefaultLogger logger = new DefaultLogger();
		logger.setOutputPrintStream(new PrintStream(log, true));
		logger.setMessageOutputLevel(Project.MSG_INFO);
		project.addBuildListener(logger);
		// The basedir system property must be set, or the file is resolved against a "null"
		// directory.
		ProjectHelper.configureProject(project, new File(System.getProperty("basedir"), "example/string-tasks.xml"));
		project.executeTarget("all");
		return project;
	}

	@Test
	public void arrayLoopRunsTheTargetPerTokenSkippingEmptyOnes() {
		run("list", "a,,b");
		Matcher echoed = Pattern.compile("StringArrayLoop: (.*)").matcher(log.toString());
		String tokens = "";
		while (echoed.find()) {
			tokens += echoed.group(1).trim() + "|";
		}
		// "a,,b" gives only two echoes; the empty middle token is skipped.
		assertEquals("a|b|", tokens);
	}

	@Test
	public void changeCaseMatchesToCaseExactly() {
		assertEquals("HELLO ANT", run().getProperty("changed"));
		assertEquals("hello ant", run("toCase", "lower").getProperty("changed"));
		// toCase is matched case-sensitively, so "Upper" fits neither branch and changed stays
		// unset.
		assertNull(run("toCase", "Upper").getProperty("changed"));
	}

	@Test
	public void createListRepeatsTheItemAndCountZeroSetsNothing() {
		assertEquals("beta,beta,beta", run().getProperty("created"));
		// With count 0 no list is built, so created stays unset rather than becoming an empty
		// string.
		assertNull(run("count", "0").getProperty("created"));
	}

	@Test
	public void encryptEncodesAndDecodeTrims() {
		assertEquals("SGVsbG8gQW50", run().getProperty("encrypted"));
		assertEquals("Hello Ant", run("text", "IEhlbGxvIEFudCAK", "toDo", "decode").getProperty("encrypted"));
	}

	@Test
	public void removeFromListDropsTheItemIgnoringCaseAndEmptyTokens() {
		// "b" removes "B" despite case, and the empty token between the two semicolons is dropped
		// as well.
		assertEquals("A;C", run("list", "a;;B;c", "delimiter", ";", "item", "b").getProperty("removed"));
	}
}
