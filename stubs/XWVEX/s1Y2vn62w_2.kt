// Stand-in under the name ProfileApi uses: an HTTP GET of the given relative path, Retrofit's own.
package XWVEX

typealias s1Y2vn62w_2 = retrofit2.http.GET
