package com.elberix.commonservice.connector.entity;

/**
 * Description:推一推，领任务，完成任务
 */

public class TuiTaskParams {
    //任务ID
    public String taskId;
    //任务状态
    public Integer index;
}
