package com.tortelix.ad.model;

import java.util.List;

/**
 * The SSP's answer to one ad request (see AdJsonParser.parseResponse).
 */
public class AdResponseEntity {
    public int error_code;
    public String message;
    public String request_id;
    public int total_num;
    public int expiration_time;
    public String reuqi;
    public List<ADEntity> ads;
}
