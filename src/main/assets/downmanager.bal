# type name parent left top width height visible [text]
Panel panel1 - 0 0 100%x 56 true
Label lbltitle - 16 0 240 56 true
Label lblback - 264 0 40 56 true →
Label lbltitr - 16 64 288 32 true
ProgressBar prb - 16 104 288 8 true
Label lblsaf - 16 120 288 32 true
Panel pnllvdown - 0 160 100%x 300 true
