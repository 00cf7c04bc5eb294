// Stand-in for Play services' location settings response: the settings meet the requests.
package o2;

public class h_2 {
}
