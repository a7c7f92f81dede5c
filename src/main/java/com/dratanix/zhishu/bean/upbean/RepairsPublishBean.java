/*
 * Collects the text fields of one submission plus a list of image path strings. All are plain
 * values with getters and setters and no validation.
 */
package com.dratanix.zhishu.bean.upbean;

import java.util.ArrayList;
import java.util.List;

public class RepairsPublishBean {

    /**
     * All six strings start null; only imagePaths has a non-null default.
     */
    private String uuid,bbsContent,bbsFaultType,bbsFaultAddress,bbsAppointmentType,bbsAppointmentTime;
    private List<String> imagePaths=new ArrayList<>();

    /**
     * getLoginUserName and setLoginUserName read and write the uuid field, so whatever is set as
     * the login user name is what sits in uuid.
     */
    public String getLoginUserName() {
        return uuid;
    }

    public void setLoginUserName(String loginUserName) {
        this.uuid = loginUserName;
    }

    public String getBbsContent() {
        return bbsContent;
    }

    public void setBbsContent(String bbsContent) {
        this.bbsContent = bbsContent;
    }

    public String getBbsFaultType() {
        return bbsFaultType;
    }

    public void setBbsFaultType(String bbsFaultType) {
        this.bbsFaultType = bbsFaultType;
    }

    public String getBbsFaultAddress() {
        return bbsFaultAddress;
    }

    public void setBbsFaultAddress(String bbsFaultAddress) {
        this.bbsFaultAddress = bbsFaultAddress;
    }

    public String getBbsAppointmentType() {
        return bbsAppointmentType;
    }

    public void setBbsAppointmentType(String bbsAppointmentType) {
        this.bbsAppointmentType = bbsAppointmentType;
    }

    public String getBbsAppointmentTime() {
        return bbsAppointmentTime;
    }

    public void setBbsAppointmentTime(String bbsAppointmentTime) {
        this.bbsAppointmentTime = bbsAppointmentTime;
    }

    /**
     * Returns the live list, so a caller can add paths directly. setImagePaths replaces the list,
     * and passing null makes this getter return null.
     */
    public List<String> getImagePaths() {
        return imagePaths;
    }

    public void setImagePaths(List<String> imagePaths) {
        this.imagePaths = imagePaths;
    }
}
