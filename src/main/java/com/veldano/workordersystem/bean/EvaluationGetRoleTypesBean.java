package com.veldano.workordersystem.bean;

/**
 * Response of the role type lookup; the same text/value pairs as the status lookups.
 */
public class EvaluationGetRoleTypesBean extends CheckStatusBean {
}
