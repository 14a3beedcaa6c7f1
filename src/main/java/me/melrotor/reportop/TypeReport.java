/*
 * Report categories whose constant names appear verbatim in staff messages.
 */
package me.melrotor.reportop;

public enum TypeReport {

	PVP_HACK,
	GRIEFING,
	FLY,
	BAD_LANGUAGE;

}
