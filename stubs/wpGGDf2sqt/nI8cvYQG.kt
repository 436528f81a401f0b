// Stand-in under the name ProfileApi uses: the call each method returns, Retrofit's own.
package wpGGDf2sqt

typealias nI8cvYQG<T> = retrofit2.Call<T>
