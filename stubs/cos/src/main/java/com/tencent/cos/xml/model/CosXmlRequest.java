// Stand-in for the Tencent Cloud COS SDK (com.tencent.cos / com.tencent.qcloud): only the members this project calls.
package com.tencent.cos.xml.model;

/** A storage request, handed to result listeners. */
public class CosXmlRequest {
}
