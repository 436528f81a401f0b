// Stand-in for the location SDK's address data.
package geo

class LocationData(val city: String?)
