// Stand-in for Adjust's com.adjust.sdk.LogLevel: SDK log verbosity.
package com.adjust.sdk;

public enum LogLevel { VERBOSE, DEBUG, INFO, WARN, ERROR, ASSERT, SUPRESS }
