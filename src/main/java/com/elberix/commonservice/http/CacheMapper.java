/*
 * Turns a cached Reply into its bare payload, for use in map after an ApiCache call.
 */
package com.elberix.commonservice.http;

import io.reactivex.functions.Function;
import io.rx_cache2.Reply;

public class CacheMapper<D> implements Function<Reply<D>, D> {

  @Override public D apply(Reply<D> reply) throws Exception {
        return reply.getData();
    }

}
