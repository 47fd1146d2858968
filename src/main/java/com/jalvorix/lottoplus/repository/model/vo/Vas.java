package com.jalvorix.lottoplus.repository.model.vo;

/**
 * One entry of the "more" tab. action is the EXTRA_VAS_ACTION it opens: 0 auto numbers, 1 manual
 * numbers, 2 statistics.
 */
public class Vas {
    public String title;
    public String description;
    public int action;
}
