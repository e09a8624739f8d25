/*
 * Sorter configuration response, whose payload is a list of Config entries.
 */
package com.elberix.commonservice.http.entity;

import com.elberix.commonsdk.entity.Config;

import java.util.List;

public class SorterConfigResp extends JTResp<List<Config>>{

    // Sorter的实体

}
