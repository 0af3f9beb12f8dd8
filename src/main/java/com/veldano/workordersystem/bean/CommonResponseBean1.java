package com.veldano.workordersystem.bean;

/**
 * Response of GetTravelPathStat; Data is "1" while a travel segment is open.
 */
public class CommonResponseBean1 extends LoginBean {
}
