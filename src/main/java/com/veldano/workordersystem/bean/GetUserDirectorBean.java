package com.veldano.workordersystem.bean;

/**
 * Response of GetUserDirector: the company's directors, as name/account pairs like GetRepairUserByCurrent.
 */
public class GetUserDirectorBean extends GetRepairUserByCurrentBean {
}
