package app.model2

/**
 * One image of a document or person: where it is stored on the device, its url once
 * uploaded, and where and when it was taken (JSON image_path, image_url, from, lat, long,
 * accuracy, datetime).
 */
class Anchor {
    var imagePath: String = ""
    var imageUrl: String = ""
    var from: Int = 0
    var lat: Double = 0.0
    var long: Double = 0.0
    var accuracy: Double = 0.0
    var datetime: String = ""
}
