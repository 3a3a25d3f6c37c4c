# type name parent left top width height visible [text]
Panel pnltop - 0 0 100%x 56 true
Label lblback pnltop 0 0 40 56 true →
Label lbltitle pnltop 16 0 100%x 56 true
