package api;

import ic.k_2;

import java.util.List;
import java.util.Map;

import lh.j_2;
import lh.l;
import lh.o_2;
import lh.q_2;
import lh.r_2;
import lh.w_2;
import lh.y_2;

import sf.a0_2;
import sf.e0_2;

import zd.e_2;

/**
 * Every method takes its target as a url argument; the calls that take headers receive them as a
 * name-to-value map.
 */
public interface ApiService {

    @l
    @o_2
    e_2<k_2> uploadMultipart(
            @y_2 String url,
            @j_2 Map<String, String> headers,
            @r_2 Map<String, e0_2> parts,
            @q_2 List<a0_2.c_2> files
    );

    @o_2
    e_2<k_2> postBody(
            @y_2 String url,
            @lh.a_2 e0_2 body
    );

    @lh.f_2
    @w_2
    e_2<String> fetchUrl(@y_2 String url);

    @o_2
    e_2<k_2> postWithHeaders(
            @y_2 String url,
            @j_2 Map<String, String> headers,
            @lh.a_2 e0_2 body
    );
}
