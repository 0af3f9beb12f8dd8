package com.veldano.workordersystem.bean;

/**
 * Response of the OCR call; Data is the recognised text.
 */
public class OcrRecognitionBean extends LoginBean {
}
