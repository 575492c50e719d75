package com.ibm.exception;

/**
 * Stand-in for the framework's checked command exception, which JMSHelper's methods declare.
 */
public class CommandException extends Exception {
}
