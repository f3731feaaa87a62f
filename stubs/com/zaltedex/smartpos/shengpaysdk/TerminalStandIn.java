/*
 * Stand-in for the A8 terminal itself (a device: not rebuilt). It keeps, in order, what it was
 * asked to do, so a run can read what would have been printed.
 */
package com.zaltedex.smartpos.shengpaysdk;

import java.util.ArrayList;
import java.util.List;

public class TerminalStandIn extends ITerminalAidl.Stub {
    public final List<String> jobs = new ArrayList<>();

    @Override
    public void setAppId(String appId) {
        jobs.add("setAppId " + appId);
    }

    @Override
    public void print_setAlignment(int alignment) {
        jobs.add("print_setAlignment " + alignment);
    }

    @Override
    public void print_setFontSize(int size) {
        jobs.add("print_setFontSize " + size);
    }

    @Override
    public void print_printText(String text) {
        jobs.add("print_printText " + text);
    }

    @Override
    public void print_feedline(int lines) {
        jobs.add("print_feedline " + lines);
    }

    @Override
    public void print_printImage(int alignment, byte[] image) {
        jobs.add("print_printImage " + alignment + " " + image.length + " bytes");
    }

    @Override
    public void print_printQrCode(int alignment, String data, int size) {
        jobs.add("print_printQrCode " + alignment + " " + data + " " + size);
    }

    @Override
    public void print_printBarCode(String data) {
        jobs.add("print_printBarCode " + data);
    }

    @Override
    public void print_setBatchPrint(boolean batch) {
        jobs.add("print_setBatchPrint " + batch);
    }

    @Override
    public void print_batchPrint() {
        jobs.add("print_batchPrint");
    }
}
